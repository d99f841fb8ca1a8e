package app.base.module.weather.service.task

/** The weather service's worker handle; the service holds one for its lifetime. */
class BaseBindingActivity
