/*
 * Holds the agreement text as a single string field.
 */
package com.android.xxbookread.bean;

/**
 * [会员协议]
 */
public class ServiceAgreementBean {

    public String agreement;
}
