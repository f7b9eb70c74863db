// Stand-in for the renamed OkHttp request body type (okhttp3.RequestBody under another name in this
// build): the body that RemoteConfigService.uploadConfig posts.
package com.reflect.hook

typealias ReflectionHook = okhttp3.RequestBody
