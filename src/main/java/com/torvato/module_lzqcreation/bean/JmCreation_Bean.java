package com.torvato.module_lzqcreation.bean;

import java.util.ArrayList;
import java.util.List;

// TODO(Templates: jobs J10-J12 work end to end (creation home, more templates, template editor))
public class JmCreation_Bean {

    public List<FuguDTO> getFugu() {
        return new ArrayList<>();
    }

    public List<ZhongguofengDTO> getZhongguofeng() {
        return new ArrayList<>();
    }

    public static class FuguDTO {
        public String getFullimage() {
            return null;
        }

        public String getThumbnail() {
            return null;
        }
    }

    public static class ZhongguofengDTO {
        public String getFullimage() {
            return null;
        }

        public String getThumbnail() {
            return null;
        }
    }
}
