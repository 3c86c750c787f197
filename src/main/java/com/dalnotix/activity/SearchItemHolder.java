package com.dalnotix.activity;

import android.widget.TextView;

/**
 * 搜索列表项Holder
 * 
 * 
 */
final class SearchItemHolder {
	
	/** 文字说明 */
	TextView text;
	
}
