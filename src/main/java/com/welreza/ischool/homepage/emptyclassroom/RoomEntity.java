/*
 * One row of the room list: the two-argument constructor makes a building header, and the
 * one-argument one makes a room whose name is kept as the entity's data.
 */
package com.welreza.ischool.homepage.emptyclassroom;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class RoomEntity extends SectionEntity<String> implements Serializable {
  public RoomEntity(boolean isHeader, String header) {
    super(isHeader, header);
  }

  public RoomEntity(String classroom) {
    super(classroom);
  }
}
