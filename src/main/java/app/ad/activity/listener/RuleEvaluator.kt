package app.ad.activity.listener

typealias RuleEvaluator = AdDelegate
