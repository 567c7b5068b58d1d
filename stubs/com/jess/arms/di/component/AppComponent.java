// Stands in for MVPArms' AppComponent under its real name. The code lives in com.jess.arms.a.a.a_2
// (the obfuscated name); this name is its subtype, so a component typed AppComponent can be handed
// wherever a_2 is taken. The framework's component implements this type.
package com.jess.arms.di.component;

public interface AppComponent extends com.jess.arms.a.a.a_2 {
}
