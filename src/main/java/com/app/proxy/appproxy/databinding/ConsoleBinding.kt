package com.app.proxy.appproxy.databinding

/** The console layout's binding under the name this package uses. */
typealias ConsoleBinding = app.console.databinding.FejBinding
