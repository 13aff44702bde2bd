/*
 * Package-private contract for authorization requests, with three overloads that differ in the
 * credentials and business type passed.
 */
package com.lzy.okserver.api;

import android.content.Context;

interface BusinessInterface {

    void toAuthorize(Context context, String bookId, long userId, String securityTept);

    void toAuthorize(Context context, String bookId, long userId, String token, String organizationId);

    void toAuthorize(Context context, String bookId, long userId, String token, String organizationId, String businessType);

}
