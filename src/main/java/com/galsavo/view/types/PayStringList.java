/*
 * TypeToken subclass that captures the generic type List<? extends String> so it can be read at
 * run time.
 */
package com.galsavo.view.types;

import app.json.type.reflect.TypeToken;

import java.util.List;

public final class PayStringList extends TypeToken<List<? extends String>>{
}
