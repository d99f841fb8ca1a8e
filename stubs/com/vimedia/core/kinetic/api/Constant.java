// Stands in for com.vimedia.core.kinetic.api.Constant of the vimedia SDK, which no registry serves.
package com.vimedia.core.kinetic.api;

public class Constant {

    /** Result of fetching a remote config. */
    public enum CFGCODE {
        SUCCESS,
        FAIL_TASKING,
        FAIL_EXPIRES,
        FAIL_NET,
        FAIL_CONNECT_ERROR,
        FAIL_CONFIG_ERROR,
        FAIL_APIGET,
        FAIL_DEBUG,
        FAIL_ADFLAG
    }

    /** Which remote config a result is for. */
    public enum CFGTYPE {
        PRIMARY,
        SECONDARY,
        TERTIARY,
        QUATERNARY
    }
}
