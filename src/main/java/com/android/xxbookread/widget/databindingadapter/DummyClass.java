package com.android.xxbookread.widget.databindingadapter;

//若无这个 会提出没有生成包
public class DummyClass {
}
