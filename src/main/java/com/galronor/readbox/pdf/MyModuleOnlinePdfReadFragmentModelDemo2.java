/*
 * Online variant of the second demo read model; its initPdfData routes to openOnlinePdf, which has
 * an empty body.
 */
package com.galronor.readbox.pdf;

public class MyModuleOnlinePdfReadFragmentModelDemo2 extends MyModulePdfReadFragmentModelDemo2 {

    public MyModuleOnlinePdfReadFragmentModelDemo2(MyModulePdfReadFragmentDemo2 myModulePdfReadFragment, String resourceId) {
        super(myModulePdfReadFragment, resourceId);
    }

    @Override
    void initPdfData() {
        //在线pdf open
        openOnlinePdf();
    }

    public void openOnlinePdf(){
    }
}
