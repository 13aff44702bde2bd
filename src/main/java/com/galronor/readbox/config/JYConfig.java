/*
 * Static settings for the JY gateway, with empty secret and organisation values.
 */
package com.galronor.readbox.config;

import com.galronor.readbox.ApiConfig;

/**
 * Settings of the resource (JY) gateway. The gateway answers on the reader server, so its base
 * URL is the one ReaderControl.initApplication set; the secret and organisation slots are empty.
 */
public class JYConfig {

    public static final String AppSecre = "";

    public static final String OrganizationId = "";

    /**
     * Copied once when the class is initialised: a later change to ApiConfig.API_BASE_URL does not
     * reach it, but the field itself can be reassigned.
     */
    public static String API_JY_BASE_URL = ApiConfig.API_BASE_URL;
}
