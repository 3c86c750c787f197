/*
 * Forwards message 1 from a fetch thread to the loader's first callback, with the loader's current
 * page, which the thread has already advanced after a non-empty result; other message codes are
 * ignored.
 */
package com.dalnotix.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class CollectionPaperHandler extends Handler
{
    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 1:
            owner.listener.onPageLoaded((List)message.obj, owner.page); 
            break;

        default:
            break;
        }
        super.handleMessage(message);
    }
	
    private CollectionPaperLoader owner;

    CollectionPaperHandler(CollectionPaperLoader loader)
    {
    	owner = loader;
    }

}
