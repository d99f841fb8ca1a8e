// Stands in for com.vimedia.ad.common.ADDefine of the vimedia ad SDK, which no registry serves.
package com.vimedia.ad.common;

public class ADDefine {

    /** Outcome of an ad load. */
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
