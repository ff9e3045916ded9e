package com.lib.core.functional
