/*
 * Defines an action bound to the reader app; its run does nothing.
 */
package org.geometerplus.fbreader.fbreader;

public class PageTurningAction extends FBAction {
    public PageTurningAction(FBReaderApp repository) {
        super(repository);
    }

    protected void run(Object ... params) {
    }
}
