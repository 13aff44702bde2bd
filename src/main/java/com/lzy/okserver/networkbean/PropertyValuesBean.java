package com.lzy.okserver.networkbean;

import java.io.Serializable;

/**
 * One property value of a content, as listed under PropertyValues.
 */
public class PropertyValuesBean implements Serializable {
}
