// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.request.model.RequestThirdInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.request.model;

public class RequestThirdInfo implements com.kwad.sdk.core.JsonModel {
    public int thirdAge;
    public int thirdGender;
    public java.lang.String thirdInterest;
    public java.lang.String thirdUserId;
    public java.lang.String thirdUserName;
    public RequestThirdInfo() { }
}
