/*
 * Static location helpers built on Android's LocationManager and Geocoder. getLocation returns the
 * last known fix as a two-element array, or null, and updateWithNewLocation turns a coordinate
 * into locality text.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;

import com.obvonia.commonsdk.util.toast.ToastUtils;

import java.io.IOException;
import java.util.List;

public class LocationPrivider {
	/** 
	 * 开启提供者定位 
	 *  
	 */
	
	public static double[] getLocation(Context context)   
	{  		 
		// Stays null when no provider is enabled, when neither location permission is granted, or
		// when the chosen provider has no last known fix.
		double[] point = null;
		// 第一步，获取LocationManager 
		LocationManager locMgr = (LocationManager) context .getSystemService(Context.LOCATION_SERVICE);
		// 第二步，选择一个可用的provider
		List<String> providers = locMgr.getProviders(true);
		
		String provider = null;
		// The network provider is preferred over GPS; with neither enabled, a toast is shown and
		// provider stays null, so the permission check is skipped.
		if(providers.contains("network"))
		{
			provider = "network";
		}
		else if (providers.contains("gps")) 
		{
			provider ="gps";  			
		}
		else 
		{  			
			ToastUtils.show(context, "没有可用的位置提供器");
		} 
		
		if (provider != null && ((ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 
				PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)))
		{
			Location location = locMgr.getLastKnownLocation(provider);
			if (location != null)
			{
				// Longitude is index 0 and latitude is index 1.
				point = new double[]{location.getLongitude() , location.getLatitude()};
			}
		}
		return point;  
	    }  
	
	/** 
	 * 根据经纬度获取城市名 
	 */   
	
	public static String updateWithNewLocation(Context context,double lon,double lat)   
	{    
		String address = "";
		Geocoder geocoder=new Geocoder(context);
		// 根据经纬度取得地址 
		List<Address> addList = null;
		try {
			// Geocoder expects latitude first, so the arguments go in lat, lon order; at most one
			// address is requested.
			addList = geocoder.getFromLocation(lat, lon, 1);
		} catch (IOException e1) {
			// A failed lookup leaves addList null, so the method returns an empty string.
			e1.printStackTrace();
		}

		if (addList != null && addList.size()>0) {
			for (int i=0; i<addList.size(); i++) {
				Address add = addList.get(i);

				// The localities of all returned addresses are appended with no separator.
				address += add.getLocality();
			}
		}

		if(0 != address.length())
			address = address.substring(0, address.length() - 1);

		return address;
	}
}
