/*
 * Runnable that delivers the results of every batch held in the ANImageLoader's OOooooo map, then
 * empties that map and nulls OoOoooo.
 */
package com.androidnetworking.internal;

public final class ooooooo implements Runnable {
    public final ANImageLoader Ooooooo;

    public ooooooo(ANImageLoader imageLoader){
        this.Ooooooo=imageLoader;
    }

    public final void run() {
        for (ANImageLoader.b batch : this.Ooooooo.OOooooo.values()) {
            for (ANImageLoader.ImageContainer imageContainer : batch.OOooooo) {
                // Containers without a listener are skipped. A null oOooooo on the batch means
                // success, so the batch's Ooooooo is stored on the container before onResponse;
                // otherwise onError receives oOooooo.
                if (imageContainer.Ooooooo != null) {
                    if (batch.oOooooo == null) {
                        imageContainer.ooooooo = batch.Ooooooo;
                        imageContainer.Ooooooo.onResponse(imageContainer, false);
                    } else {
                        imageContainer.Ooooooo.onError(batch.oOooooo);
                    }
                }
            }
        }
        this.Ooooooo.OOooooo.clear();
        this.Ooooooo.OoOoooo = null;
    }
}
