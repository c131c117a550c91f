/*
 * Plain holder for a template id and a media list; it is not a Room entity.
 */
package com.bellevio.dashboard.model;

import java.util.List;

public class SideScreen {

    public int screenTemplateId;
    public List<SideScreenMedia> medias;

}
