/*
 * Pairs a name with its TextLabels, both fixed at construction.
 */
package app.ad.bridge

import app.lottie.text.TextLabels

class AdDelegate(val name: String, val labels: TextLabels)
