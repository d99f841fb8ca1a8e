package com.vellafen.module.dazibao.manager

/** The spotlight guide of the poster module; [origin] says which entry showed it (reported on click). */
class DazibaoGuide {
    var origin: Int = 0
}
