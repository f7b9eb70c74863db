// Stand-in for the annotation com.mckj.annotations.IAARouter (its library is not served by the
// registry): a plain marker on the app's DRouter tab services.
package com.mckj.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface IAARouter {
}
