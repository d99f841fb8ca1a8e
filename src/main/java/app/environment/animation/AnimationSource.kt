package app.environment.animation

/** A Lottie animation in the app's assets: its file [name] and the folder of its images. */
class AnimationSource(val name: String, val imageFolder: String)
