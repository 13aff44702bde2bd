/*
 * Online variant of the PDF read model. After the base pipeline has loaded content, initPdfData
 * builds a JSON authorization payload from that content and passes it to the fragment's openBook.
 */
package com.galronor.readbox.pdf;

import com.galronor.readbox.ApiConfig;
import com.lzy.okserver.bean.AuthorzieParametersBean;
import com.lzy.okserver.bean.IAuthorizeRequestData;
import com.lzy.okserver.bean.LicenseRequest;
import com.lzy.okserver.bean.PublicResponseData;

public class MyModuleOnlinePdfReadFragmentModel extends MyModulePdfReadFragmentModel {

    public MyModuleOnlinePdfReadFragmentModel(MyModulePdfReadFragment myModulePdfReadFragment, String resourceId) {
        super(myModulePdfReadFragment, resourceId);
    }

    @Override
    void initPdfData() {
        //在线pdf open
        openOnlinePdf();
    }

    public void openOnlinePdf(){
        myModulePdfReadFragment.openBook(creatParameter());
    }

    /**
     * This reads content's authorize URL, external id and id, so content must already be loaded;
     * the base refreshPDF calls initPdfData only after confirming content is non-null. The license
     * endpoint is the API base URL plus a fixed path, and the data-file external id is left empty.
     */
    public String creatParameter() {
        IAuthorizeRequestData iAuthorizeRequestData=new IAuthorizeRequestData();
        AuthorzieParametersBean mBean = new AuthorzieParametersBean();
        LicenseRequest licenseRequest = new LicenseRequest();
        PublicResponseData mPublicResponseData = new PublicResponseData();
        mBean.setAuthorzieUrl(content.getAuthorizeUrl());
        mBean.setContentexternalid(content.getExternalId());
        licenseRequest.setLicenseUrl(ApiConfig.API_BASE_URL+"/Licence/GetLicence");
        licenseRequest.setDataFileExternalId("");
        licenseRequest.setResourceId(content.getId());
        iAuthorizeRequestData.setAuthorzieBean(mBean);
        iAuthorizeRequestData.setLicenseRequest(licenseRequest);
        iAuthorizeRequestData.setPublicResponseData(mPublicResponseData);
        return IAuthorizeRequestData.getJson(iAuthorizeRequestData);
    }
}
