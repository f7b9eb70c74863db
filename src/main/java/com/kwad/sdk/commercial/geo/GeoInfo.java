/*
 * Holds a location as longitude and latitude doubles, plus a source string that has a default
 * value.
 */
package com.kwad.sdk.commercial.geo;

import strings.obfuscation.runtime.text.decoder.PlaceholderStub;

public class GeoInfo {
    public double longitude;
    public double latitude;
    public String source = PlaceholderStub.decode(new byte[]{}, 164);
}
