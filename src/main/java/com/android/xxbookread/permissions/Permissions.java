package com.android.xxbookread.permissions;

/**
 * Enum of permission results: is granted, denied or not found in Manifest
 */
enum Permissions {
    /**
     * Package-private, so only the permissions package can use these results.
     */
    GRANTED, DENIED, NOT_FOUND
}
