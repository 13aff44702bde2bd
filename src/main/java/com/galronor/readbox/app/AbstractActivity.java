/*
 * Empty base activity inheriting RxLifecycle support from RxAppCompatActivity.
 */
package com.galronor.readbox.app;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class AbstractActivity extends RxAppCompatActivity{

}
