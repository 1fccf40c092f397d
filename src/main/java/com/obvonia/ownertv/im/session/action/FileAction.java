/*
 * Puts a file button, with its icon and label, into the chat input panel; clicks go to chooseFile,
 * and activity results are ignored.
 */
package com.obvonia.ownertv.im.session.action;

import android.content.Intent;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.session.actions.BaseAction;

public class FileAction extends BaseAction {

  public FileAction() {
    super(R.drawable.message_plus_file_selector, R.string.input_panel_file);
  }

  @Override
  public void onClick() {
    chooseFile();
  }

  // File picking is not implemented.
  private void chooseFile() {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }
}
