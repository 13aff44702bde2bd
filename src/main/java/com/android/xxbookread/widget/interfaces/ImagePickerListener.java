package com.android.xxbookread.widget.interfaces;

import java.util.List;

/**
 * 图片选择结果
 */
public abstract class ImagePickerListener {

    /**
     * @param fileList 选中图片的本地路径
     * @param jumpType 发起选择时传入的类型
     */
    public void getMultiUrlStringImages(List<String> fileList, int jumpType) {
    }
}
