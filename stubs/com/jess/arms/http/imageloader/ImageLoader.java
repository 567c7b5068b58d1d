// Stands in for MVPArms' ImageLoader under its real name. The code lives in com.jess.arms.b.e.c_2
// (the obfuscated name, which the screens call); this name is its supertype, so the presenters'
// ImageLoader fields take the c_2 that the app component hands out. Nothing calls a method on it.
package com.jess.arms.http.imageloader;

public abstract class ImageLoader {
}
