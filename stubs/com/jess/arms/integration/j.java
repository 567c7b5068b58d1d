// Stands in for MVPArms' IRepositoryManager under its obfuscated name (integration.j). The code lives
// in IRepositoryManager; this name is its subtype, so what the app component hands out as j can be
// passed wherever IRepositoryManager is taken.
package com.jess.arms.integration;

public interface j extends IRepositoryManager {
}
