/*
 * Declares a SplashActivity subclass that adds no members or overrides of its own.
 */
package app.placeholder

import app.launch.SplashActivity

class EmptySplashActivity : SplashActivity() {
}
