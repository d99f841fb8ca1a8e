/*
 * Makes ModuleDefaults a SplashActivity subclass that adds no behaviour of its own.
 */
package app.module

import app.launch.SplashActivity

class ModuleDefaults : SplashActivity()
