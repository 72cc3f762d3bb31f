exports.helper = 'ti.tabbedbar/lib';
