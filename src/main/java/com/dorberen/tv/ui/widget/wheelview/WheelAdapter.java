package com.dorberen.tv.ui.widget.wheelview;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {

	/**
	 * 获取可显示的条目的数量
	 * @return the items count
	 */
	int getItemsCount();

	/**
	 * 获得指定index的条目
	 * @param index the item index
	 * @return the wheelview item string
	 */
	String getItem(int index);

	/**
	 * 获得可显示的最大长度
	 * @return the maximum length of displayed item
	 */
	int getMaximumLength();
}
