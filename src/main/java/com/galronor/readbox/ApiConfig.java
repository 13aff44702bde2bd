/*
 * Holds the API base URL in a mutable static string, so it can be reassigned at run time.
 */
package com.galronor.readbox;

public class ApiConfig {

    public static String API_BASE_URL = "https://api.readbox.example";

}
