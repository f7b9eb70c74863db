// Stand-in for the Kuaishou ad SDK's model behind its second-confirm dialog (the class of BaseDialogView.ContentValue.model; not in the tree): the confirm type, the confirmed flag and the ad it asks about.
package com.kwad.components.core.confirm;

public class SecondConfirmModel {
    public int confirmType;
    public boolean confirmed;
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public int getConfirmType() { return confirmType; }
    public void setConfirmed(boolean confirmed) { this.confirmed = confirmed; }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return adTemplate; }
}
