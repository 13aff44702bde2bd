/*
 * Local-file variant of the PDF read model. initPdfData starts a decompression step and passes a
 * callback that opens the local PDF. getFileList walks a directory tree, collects non-temp file
 * paths into the shared splitFileUrls list, and then rewrites them as numbered PDF names.
 * toDecompressionPdf must run before getFileList, because it creates the list that getFileList
 * appends to.
 */
package com.galronor.readbox.pdf;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyModuleLocalPdfReadFragmentModel extends MyModulePdfReadFragmentModel{
    /**
     * Shared accumulator for getFileList. It is null until toDecompressionPdf assigns a fresh
     * list, and becomes null again when a scan finds no files.
     */
    private List<String> splitFileUrls;

    public MyModuleLocalPdfReadFragmentModel(MyModulePdfReadFragment myModulePdfReadFragment, String resourceId) {
        super(myModulePdfReadFragment, resourceId);
    }

    @Override
    void initPdfData() {
        //解密pdf
        toDecompressionPdf("", new Consumer<Serializable>() {
            @Override
            public void accept(Serializable serializable) throws Exception {
                openLocalPdf();
            }
        });
    }

    private void openLocalPdf() {
    }

    public void decompressionLocalFile(String filePath){
    }

    /**
     * Resets splitFileUrls to an empty list so the next directory scan starts from nothing.
     */
    public void toDecompressionPdf(String filePath, Consumer<Serializable> consumer) {
        splitFileUrls = new ArrayList<>();
    }

    public List<String> getFileList(String fileAbsolutePath) {
        File file = new File(fileAbsolutePath);
        File[] files = file.listFiles();
        //如果目录为空，直接退出
        if (files != null) {
            //遍历，目录下的所有文件
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    //如果还是文件夹,递归获取里面的文件 文件夹
                    List<String> collected = splitFileUrls;
                    getFileList(files[i].getAbsolutePath());
                    splitFileUrls = collected;
                } else {
                    //tempzip文件夹 过滤 不往数组里面加zip文件
                    if (!files[i].getAbsolutePath().contains("temp")) {
                        //加入数组
                        splitFileUrls.add(files[i].getAbsolutePath());
                    }
                }
            }
        }
        // The collected paths are replaced by numbered names. An empty scan makes splitFileUrls,
        // and the return value, null.
        splitFileUrls = toFileListsort(splitFileUrls);
        return splitFileUrls;
    }

    public ArrayList<String> toFileListsort(List<String> FileList){
        if(FileList != null && FileList.size() > 0){
            // Every output name reuses the directory prefix of the first entry, up to and
            // including its last slash. For ["/a/x.pdf", "/a/y.pdf"] the result is ["/a/1.pdf",
            // "/a/2.pdf"]; only the number of inputs matters, not their names. A first path with
            // no slash gives an empty prefix.
            String savePath = FileList.get(0).substring(0, FileList.get(0).lastIndexOf("/") + 1);
            ArrayList<String> fileNewList = new ArrayList<>();
            for (int i = 0; i < FileList.size(); i++) {
                fileNewList.add(savePath + (i + 1) + ".pdf");
            }
            return fileNewList;
        }else{
            // A null or empty input yields null rather than an empty list.
            return  null;
        }
    }
}
