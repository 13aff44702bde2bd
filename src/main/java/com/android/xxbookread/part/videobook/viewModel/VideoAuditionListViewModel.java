/*
 * Declares a class with no members and no superclass, so it carries none of the contract's
 * ViewModel behaviour.
 */
package com.android.xxbookread.part.videobook.viewModel;

public class VideoAuditionListViewModel  {

}
