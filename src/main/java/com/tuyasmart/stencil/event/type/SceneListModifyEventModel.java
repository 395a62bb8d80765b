package com.tuyasmart.stencil.event.type;

/** Posted when a scene was added, changed or switched: the lists of scenes load again. */
public class SceneListModifyEventModel {
}
