// Stand-in for OkGo's com.lzy.okgo.model.Progress (library not served): a transfer's progress; the app
// only passes it through its callback.
package com.lzy.okgo.model;

public class Progress {
}
