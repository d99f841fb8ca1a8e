package app.console.props
