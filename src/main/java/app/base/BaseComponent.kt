package app.base

abstract class BaseComponent : Component
