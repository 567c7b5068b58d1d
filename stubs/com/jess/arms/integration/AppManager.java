// Stands in for MVPArms' AppManager under its real name. The code lives in integration.f_2 (the
// obfuscated name, which the screens call); this name is its supertype, so the presenters' AppManager
// fields take the f_2 that the app component hands out. Nothing calls a method on this name.
package com.jess.arms.integration;

public abstract class AppManager {
}
