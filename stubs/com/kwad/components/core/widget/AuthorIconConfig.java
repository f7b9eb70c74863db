// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.widget.AuthorIconConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.widget;

public class AuthorIconConfig {
    public AuthorIconConfig() { }
}
