// Stand-in for a PermissionX class (com.permissionx.guolindev.request) under its shrunk name: the app only
// names the type, as the first parameter of unnamed.PermissionDenyListener.
package com.permissionx.guolindev.request;

public class u1025 {}
