package com.lzy.okserver.networkbean;

import java.io.Serializable;

/**
 * One interaction of the user with a content, as listed under UserInteractives.
 */
public class UserInteractivesBean implements Serializable {
}
