package com.dorberen.tv.db;

/**
 * 收藏记录（专辑各字段，由 Tools 从 AlbumDetailResponse 转来）：与历史记录同一组列
 */
public class FavoriteRecord extends HistoryRecord {
}
