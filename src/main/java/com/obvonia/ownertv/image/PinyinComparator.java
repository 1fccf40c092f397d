/*
 * Orders users by their letter field: "@" sorts before everything and "#" after everything. Other
 * letters use String.compareTo, and equal letters compare as 0.
 */
package com.obvonia.ownertv.image;

import com.obvonia.lib_data.entity.UserInfoEntity;

import java.util.Comparator;

public class PinyinComparator implements Comparator<UserInfoEntity> {

	public int compare(UserInfoEntity o1, UserInfoEntity o2) {
		if (o1.letter.equals(o2.letter)) {
			return 0;
		} else if (o1.letter.equals("@")
				|| o2.letter.equals("#")) {
			return -1;
		} else if (o1.letter.equals("#")
				|| o2.letter.equals("@")) {
			return 1;
		} else {

			String letter = o1.letter;
			String o2L = o2.letter;
			return letter.compareTo(o2L);
		}
	}

}
