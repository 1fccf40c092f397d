/*
 * TypeToken subclass that keeps the full List of ClassifyContent generic type for Gson reflection.
 */
package com.obvonia.ownertv.tab1;

import com.obvonia.lib_data.entity.ClassEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class Tab1Fragment$1 extends TypeToken<List<ClassEntity.ClassifyContent>> {
    Tab1Fragment$1() {
    }
}
