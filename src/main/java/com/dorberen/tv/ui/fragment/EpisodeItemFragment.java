/*
 * Shows an album's episodes in a staggered grid. The host hands in the episode lists and album
 * detail through the setters. onCreateView reads those fields and gives them to a new
 * EpisodeAdapter bound to the grid. refrushAdapter then asks that adapter to redraw when the
 * caller needs the grid refreshed.
 */
package com.dorberen.tv.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorberen.tv.R;
import com.dorberen.tv.adapter.EpisodeAdapter;
import com.dorberen.tv.ui.widget.StaggeredGridView;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.VideoDetailResponse;

import java.util.ArrayList;

public class EpisodeItemFragment extends Fragment {
	/**
	 * Both lists start empty, so the adapter gets non-null lists even if no setter is called.
	 */
	ArrayList<VideoDetailResponse> videoDetaiList = new ArrayList<VideoDetailResponse>();
	ArrayList<VideoDetailResponse> allVideoDetaiList = new ArrayList<VideoDetailResponse>();
	EpisodeAdapter adapter;
	AlbumDetailResponse albumDetailResponse;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contextView = inflater.inflate(R.layout.fragment_episode_item,
				container, false);
		StaggeredGridView episode_grid = (StaggeredGridView) contextView
				.findViewById(R.id.staggeredGridView1);
		// The getters only return the fields, so these lines reassign the fields to themselves.
		// Setters must run before onCreateView for their values to reach the adapter, and a setter
		// called afterwards replaces the field but not the adapter's reference.
		videoDetaiList = getVideoDetaiList();
		allVideoDetaiList = getAllVideoDetaiList();
		albumDetailResponse = getAlbumDetailResponse();
		adapter = new EpisodeAdapter(getActivity(), videoDetaiList,
				albumDetailResponse, allVideoDetaiList);
		episode_grid.setAdapter(adapter);
		return contextView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public ArrayList<VideoDetailResponse> getVideoDetaiList() {
		return videoDetaiList;
	}

	public void setVideoDetaiList(ArrayList<VideoDetailResponse> videoDetaiList) {
		this.videoDetaiList = videoDetaiList;
	}

	public AlbumDetailResponse getAlbumDetailResponse() {
		return albumDetailResponse;
	}

	public void setAlbumDetailResponse(
			AlbumDetailResponse albumDetailResponse) {
		this.albumDetailResponse = albumDetailResponse;
	}

	public ArrayList<VideoDetailResponse> getAllVideoDetaiList() {
		return allVideoDetaiList;
	}

	public void setAllVideoDetaiList(
			ArrayList<VideoDetailResponse> allVideoDetaiList) {
		this.allVideoDetaiList = allVideoDetaiList;
	}
	
	public void refrushAdapter(){
		// The adapter stays null until onCreateView has run, so an earlier call does nothing.
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}
}
