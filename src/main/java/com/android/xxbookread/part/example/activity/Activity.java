/*
 * Empty class in the example package, with no members.
 */
package com.android.xxbookread.part.example.activity;

public class Activity {
}
