package app.core.startup.config

import framework.lib.app.service.ServiceComponent

/** The app's service component, installed by the start-up module app.init3.AppInitializer. */
class ConfigMapper : ServiceComponent
